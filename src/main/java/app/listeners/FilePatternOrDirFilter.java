/*
 * Accepts every directory, plus any path whose lowercased absolute path fully matches the regular
 * expression.
 */
package app.listeners;

import java.io.File;
import java.io.FileFilter;

/**
 * 匹配文件或是文件夹
 */
public final class FilePatternOrDirFilter implements FileFilter {

    //正则表达式
    public final String pattern;

    //构造函数
    public FilePatternOrDirFilter(String pattern) {
        this.pattern = pattern;
    }

    //接收过滤的文件
    @Override
    public boolean accept(File pathname) {
        // A directory passes even when the pattern fails, and a non-matching file is rejected.
        return pathname.getAbsolutePath().toLowerCase().matches(pattern) || pathname.isDirectory();
    }
}
