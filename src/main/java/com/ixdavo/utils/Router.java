/*
 * Opens activities and starts or stops services, given a class or a full class name. An activity
 * is opened by reflection through a public static open method whose first parameter takes the
 * context and whose other parameters each accept the given params in order; the context is put in
 * front of the params when it is called. With no fitting method the activity starts from a plain
 * intent and any params are dropped with a log line. Name lookups that fail are logged and do
 * nothing.
 */
package com.ixdavo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixdavo.iot.utils.logger.ILogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Opens screens and services by class or by class name. A screen is opened through its own
 * static open(Context or Activity, ...) whose remaining parameters take the given params, in
 * order; a screen without a fitting open method is started with a plain intent.
 */
public class Router {

    private static final String TAG = "Router";
    private static final String OPEN_METHOD_NAME = "open";

    public static void openActivity(Context context, Class<?> cls, Object... params) {
        // A bare null argument arrives as a null array, so it counts as no params.
        if (params == null) {
            params = new Object[0];
        }
        Method open = findOpenMethod(cls, context, params);
        if (open != null) {
            // Arguments are the context followed by the params, e.g. open(Context, String, int)
            // with ("id", 3) gets {context, "id", 3}.
            Object[] args = new Object[params.length + 1];
            args[0] = context;
            System.arraycopy(params, 0, args, 1, params.length);
            try {
                open.invoke(null, args);
                return;
            } catch (InvocationTargetException e) {
                // The screen's own runtime exception reaches the caller unchanged; checked
                // exceptions and errors are wrapped.
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (params.length > 0) {
            ILogger.e(TAG, "openActivity: no open method of " + cls.getName() + " takes " + params.length + " params; opened without them");
        }
        Intent intent = new Intent(context, cls);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * path is the screen's full class name. An unknown name opens nothing.
     */
    public static void openActivity(Context context, String path, Object... params) {
        Class<?> cls = findClass(path);
        if (cls != null) {
            openActivity(context, cls, params);
        }
    }

    public static void startService(Context context, Class<?> cls) {
        context.startService(new Intent(context, cls));
    }

    public static void startService(Context context, String path) {
        Class<?> cls = findClass(path);
        if (cls != null) {
            startService(context, cls);
        }
    }

    public static void stopService(Context context, Class<?> cls) {
        context.stopService(new Intent(context, cls));
    }

    private static Class<?> findClass(String path) {
        try {
            return Class.forName(path);
        } catch (ClassNotFoundException | RuntimeException e) {
            ILogger.e(TAG, "no class " + path);
            return null;
        }
    }

    private static Method findOpenMethod(Class<?> cls, Context context, Object[] params) {
        // When several open methods fit, the first one getMethods reports wins, and that order is
        // not specified.
        for (Method method : cls.getMethods()) {
            if (!OPEN_METHOD_NAME.equals(method.getName()) || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            // e.g. open(Activity, ...) is skipped when the context is the application.
            if (types.length != params.length + 1 || !types[0].isInstance(context)) {
                continue;
            }
            boolean fits = true;
            for (int i = 0; i < params.length && fits; i++) {
                fits = accepts(types[i + 1], params[i]);
            }
            if (fits) {
                return method;
            }
        }
        return null;
    }

    private static boolean accepts(Class<?> type, Object value) {
        // null fits any reference parameter but no primitive one.
        if (value == null) {
            return !type.isPrimitive();
        }
        // A primitive parameter needs its exact wrapper: an Integer does not fit a long parameter
        // here.
        if (type.isPrimitive()) {
            return (type == boolean.class && value instanceof Boolean)
                    || (type == int.class && value instanceof Integer)
                    || (type == long.class && value instanceof Long)
                    || (type == float.class && value instanceof Float)
                    || (type == double.class && value instanceof Double)
                    || (type == short.class && value instanceof Short)
                    || (type == byte.class && value instanceof Byte)
                    || (type == char.class && value instanceof Character);
        }
        return type.isInstance(value);
    }
}
