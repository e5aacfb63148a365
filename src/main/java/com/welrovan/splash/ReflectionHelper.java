/*
 * Calls methods and reads or writes fields by class name through Java reflection. Every method
 * looks the class up with Class.forName and catches any Exception, including one thrown by the
 * invoked method itself. It then prints the stack trace and returns null or does nothing, so a
 * failure looks the same as a null result.
 */
package com.welrovan.splash;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectionHelper {

	public Object invokeStatic(String calss, String method,Class[] parameter, Object[] args) {
		Object object = null;

		try {
			Class<?> clz = Class.forName(calss);
			// getMethod finds only public methods, inherited ones included; the other methods use
			// getDeclared lookups, which see any visibility but only members declared on that
			// exact class.
			Method method2 = clz.getMethod(method, parameter);

			object = method2.invoke(null, args);
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return object;
	}

public Object invokeDeclaredMethod(String clazz, String method,Object object, Class[] parameter, Object[] args) {
		Object object2 = null;

		try {
			Class<?> clz = Class.forName(clazz);
			Method method2 = clz.getDeclaredMethod(method, parameter);
			// setAccessible lets a private method be invoked; pass null as object for a static
			// method.
			method2.setAccessible(true);
			object2 = method2.invoke(object, args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object2;
	}

	public Object getDeclaredFieldValue(String clazz,Object object, String fieldname) {
		Object object2 = null;

		try {
			Class<?> clz = Class.forName(clazz);
			Field field = clz.getDeclaredField(fieldname);
			field.setAccessible(true);
			object2 = field.get(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object2;
	}

	public Object getStaticFieldValue(String className,String fieldname) {
		Object object = null;

		try {
			Class<?> clz = Class.forName(className);
			Field field = clz.getDeclaredField(fieldname);
			field.setAccessible(true);
			object = field.get(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}

	public void setDeclaredFieldValue(String className,String fieldname, Object object,
			Object value) {

		try {
			Class<?> clz = Class.forName(className);
			Field field = clz.getDeclaredField(fieldname);
			field.setAccessible(true);
			field.set(object, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setStaticFieldValue(String className,String fieldname, Object value) {

		try {
			Class<?> clz = Class.forName(className);
			Field field = clz.getDeclaredField(fieldname);
			field.setAccessible(true);
			field.set(null, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
