/*
 * Holds static sizes for layout arithmetic: a design size that defaults to the screen, and the
 * game grid's measured size, from which square cell sizes, cell counts and proportional heights
 * are derived. Grid results fall back to the screen size until setSize supplies positive values,
 * so results change once setSize is called after layout. The instance methods are reflection
 * helpers that look up public fields, methods and constructors by name.
 */
package app.util;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LayoutUtil {

    /**
     * Read from the screen once, when the class is initialised; setDesignSize replaces both
     * values.
     */
    public static int designWidth = DensityUtil.getScreenWidth();
    public static int designHeight = DensityUtil.getScreenHeight();

    public static void setDesignSize(int designWidth, int designHeight) {
        LayoutUtil.designWidth = designWidth;
        LayoutUtil.designHeight = designHeight;
    }

    /**
     * The game grid's size, set once the grid has been laid out; 0 until then, when the screen
     * stands in for it.
     */
    public static int width;
    public static int height;

    public static void setSize(int width, int height) {
        LayoutUtil.width = width;
        LayoutUtil.height = height;
    }

    public static int getScreenWidth() {
        return DensityUtil.getScreenWidth();
    }

    /**
     * Side of a square cell when the grid holds the given number of columns.
     */
    public static int getItemSize(int columns) {
        // Integer division drops leftover pixels: a 1080-pixel width with 4 columns gives 270.
        // Columns must be positive or the division throws.
        return (width > 0 ? width : getScreenWidth()) / columns;
    }

    /**
     * Number of cells that fill the grid's height with rows of the given columns, at least two rows.
     */
    public static int cellCount(int columns) {
        // Math.max(1, ...) keeps the divisor positive when the cell size rounds to 0. With width
        // 1080, height 1920 and 4 columns the cell is 270, giving 7 rows and 28 cells; a height of
        // 300 gives 1 row, raised to 2, so 8 cells.
        int rows = (height > 0 ? height : DensityUtil.getScreenHeight()) / Math.max(1, getItemSize(columns));
        return columns * Math.max(2, rows);
    }

    public static int getWidthRatio(int orignWidth) {
        // Yields whole multiples only: a design width of 1080 gives 3 for 360 and 2 for 400.
        int ratio = designWidth / orignWidth;

        return ratio;
    }

    public static int getDesignHeight() {
        return designHeight;
    }

    /**
     * The design's height at the origin's width, in the design's proportions: a 1080x1920 design
     * gives 640 for 360.
     */
    public static int scaleHeight(int orignWidth) {
        // Multiplying before dividing keeps the fraction; dividing first would give 1920 * (360 /
        // 1080), which is 0 in integer arithmetic.
        return designHeight * orignWidth / designWidth;
    }

    public Object getFieldValue(Object obj, String fieldName) throws Exception {
        Field field = obj.getClass().getField(fieldName);
        return field.get(obj);
    }

    public Object getStaticFieldValue(String filedClassName, String fieldName) throws Exception {
        Class cl = Class.forName(filedClassName);
        Field field = cl.getField(fieldName);
        // For a static field the object passed to get is ignored, so passing the Class works.
        return field.get(cl);
    }

    public Object invokeMethod(Object obj, String method_name, Object[] args) throws Exception {
        Class cl = obj.getClass();
        Class[] ca = new Class[args.length];
        for (int i = 0; i < ca.length; i++) {
            // Parameter types come from each argument's runtime class, so getMethod matches only a
            // public method declared with exactly those classes; an Integer argument does not
            // match an int parameter, and a null argument throws here.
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
