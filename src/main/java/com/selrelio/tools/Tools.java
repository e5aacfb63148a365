/*
 * Maps image ids to TextureRegions and loads them lazily. getRegion finds the packNameStr row
 * whose id range holds the id and indexes that whole atlas at once, or else loads a single file
 * under image/. Atlases are cached by name and also serve GParticleSystem through atlasOf.
 */
package com.selrelio.tools;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.pak.PAK_ASSETS;

/** Image ids -> regions. Atlases are pack/name.atlas, ids past the packs are image/name; all flipped for the y-down camera. */
public class Tools {
	static final ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();
	static final TextureRegion[] regions = new TextureRegion[PAK_ASSETS.imageNameStr.length];

	/** Loads the atlas of packNameStr row i once and indexes its regions by image id. */
	public static void loadTextureAtlas(int i) {
		String[] row = PAK_ASSETS.packNameStr[i];
		TextureAtlas atlas = atlasOf(row[2]);
		// A row is {first id, end id exclusive, atlas name}, so the row {"10","20","ui"} fills ids
		// 10 to 19 from pack/ui.atlas.
		for (int id = Integer.parseInt(row[0]), end = Integer.parseInt(row[1]); id < end; id++) {
			if (regions[id] == null) {
				// Regions are named by the image file name without its extension.
				regions[id] = atlas.findRegion(baseName(PAK_ASSETS.imageNameStr[id]));
				if (regions[id] == null) throw new IllegalStateException("no region " + PAK_ASSETS.imageNameStr[id] + " in pack/" + row[2]);
			}
		}
	}

	public static TextureAtlas atlasOf(String name) {
		TextureAtlas atlas = atlases.get(name);
		if (atlas == null) {
			// The true argument flips every region vertically.
			atlas = new TextureAtlas(Gdx.files.internal("pack/" + name + ".atlas"), true);
			atlases.put(name, atlas);
		}
		return atlas;
	}

	/** The region of image id; loads its atlas (or its single image file) on first use. */
	public static TextureRegion getRegion(int id) {
		if (regions[id] == null) {
			int row = packOf(id);
			if (row >= 0) {
				loadTextureAtlas(row);
			} else {
				// Flipped by hand to match the flipped atlas regions.
				TextureRegion r = new TextureRegion(new Texture(Gdx.files.internal("image/" + PAK_ASSETS.imageNameStr[id])));
				r.flip(false, true);
				regions[id] = r;
			}
		}
		return regions[id];
	}

	static int packOf(int id) {
		for (int i = 0; i < PAK_ASSETS.packNameStr.length; i++) {
			String[] row = PAK_ASSETS.packNameStr[i];
			if (id >= Integer.parseInt(row[0]) && id < Integer.parseInt(row[1])) return i;
		}
		return -1;
	}

	static String baseName(String file) {
		int dot = file.lastIndexOf('.');
		// "a.b.png" gives "a.b", and a name without a dot is kept whole.
		return dot < 0 ? file : file.substring(0, dot);
	}
}
