/*
 * Accepts only regular files whose lowercased absolute path fully matches the regular expression.
 */
package app.listeners;

import java.io.File;
import java.io.FileFilter;

/**
 * 匹配路径一致的文件
 */
public final class PathPatternFileFilter implements FileFilter {

    //正则表达式
    public final String pattern;

    //构造函数
    public PathPatternFileFilter(String pattern) {
        this.pattern = pattern;
    }

    //接收过滤的文件
    @Override
    public boolean accept(File pathname) {
        // A matching directory is rejected by isFile(), and a path that does not exist is rejected
        // as well.
        return pathname.getAbsolutePath().toLowerCase().matches(pattern) && pathname.isFile();
    }
}
