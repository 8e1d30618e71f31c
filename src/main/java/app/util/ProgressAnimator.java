/*
 * Counts a value down from 100 to 0 over a fixed number of seconds with a ValueAnimator and hands
 * each frame's value to a single listener. At most one animator is held: start resumes a paused
 * one or replaces any other, pause acts only on a running one, and stop cancels and drops the
 * reference, so the next start begins again at 100. The class is its own update listener. Like
 * LayoutUtil, it also carries reflection helpers that look up public members by name.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProgressAnimator implements ValueAnimator.AnimatorUpdateListener {

    public interface ProgressListener {
        void onProgress(int curr);
    }

    /**
     * Null before the first start and after stop; pause and resume keep the same instance.
     */
    public ValueAnimator animator;
    public ProgressListener listener;
    public long durationMillis;

    public ProgressAnimator(int durationSeconds, ProgressListener listener) {
        // Stored in milliseconds, so 30 seconds becomes 30000.
        this.durationMillis = durationSeconds * 1000;
        this.listener = listener;
    }

    public void stop() {
        if (animator != null) {
            // Cancelling stops further updates, so the listener gets no more values from this
            // animator; clearing the field makes the next start build a new one.
            animator.cancel();
            animator = null;
        }
    }

    public void pause() {
        // Does nothing before start or after stop.
        if (animator != null && animator.isRunning()) {
            animator.pause();
        }
    }

    // 暂停中则继续，否则从 100 到 0 重新开始
    public void start() {
        // An animator that ran to the end is not paused, so start after the countdown has finished
        // begins a new one.
        if (animator != null && animator.isPaused()) {
            animator.resume();
        } else {
            // The value falls linearly from 100 to 0. With 30 seconds it is 50 at 15 seconds and 0
            // at the end. A running animator is cancelled first, so only the new one reports.
            stop();
            animator = ValueAnimator.ofInt(100, 0);
            animator.setDuration(durationMillis);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator was built with ofInt, so the animated value is an Integer and the cast
        // unboxes it.
        int currentValue = (int) animation.getAnimatedValue();
        // With no listener the countdown still runs but its values go unreported.
        if (listener != null) {
            listener.onProgress(currentValue);
        }
    }

    public Object getFieldValue(Object obj, String fieldName) throws Exception {
        Field field = obj.getClass().getField(fieldName);
        return field.get(obj);
    }

    public Object getStaticFieldValue(String filedClassName, String fieldName) throws Exception {
        Class cl = Class.forName(filedClassName);
        Field field = cl.getField(fieldName);
        return field.get(cl);
    }

    public Object invokeMethod(Object obj, String method_name, Object[] args) throws Exception {
        Class cl = obj.getClass();
        Class[] ca = new Class[args.length];
        for (int i = 0; i < ca.length; i++) {
            // Matches the exact runtime classes of the arguments, as LayoutUtil.invokeMethod does;
            // a null argument throws.
            ca[i] = (Class) args[i].getClass();
        }
        Method method = cl.getMethod(method_name, ca);
        return method.invoke(obj, args);
    }

    public Object invokeStaticMethod(String classname, String method_name, Object[] args) throws Exception {
        Class cl = Class.forName(classname);
        Class[] ca = new Class[args.length];
        for (int i = 0; i < ca.length; i++) {
            ca[i] = (Class) args[i].getClass();
        }
        Method method = cl.getMethod(method_name, ca);
        return method.invoke(null, args);
    }

    public Object newInstance(String className, Object[] args, Class[] p_types)
            throws NoSuchMethodException, SecurityException,
            ClassNotFoundException, InstantiationException,
            IllegalAccessException, IllegalArgumentException,
            InvocationTargetException {
        Class newoneClass = Class.forName(className);
        if (args == null) {
            // A null args array uses the no-argument constructor and ignores p_types.
            return newoneClass.newInstance();
        }
        Constructor cons = newoneClass.getConstructor(p_types);
        return cons.newInstance(args);
    }

    public boolean isInstanceOf(Object obj, Class clazz) {
        return clazz.isInstance(obj);
    }

    public Object getArrayElement(Object array, int index) {
        return Array.get(array, index);
    }

    public Class<?> getPackageClass(String packageName) {
        return Package.getPackage(packageName).getClass();
    }
}
