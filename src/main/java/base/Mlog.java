/*
 * Logging helper. Each public level method passes through log, which builds a tag and a caller
 * header from the stack. genLog then prints to logcat when console output is enabled and appends a
 * timestamped line to log.txt in the public Downloads folder. DEBUG is a bit mask tested by
 * isOpen, and OFF suppresses everything. The overloads that take a Throwable, and both v methods,
 * discard their arguments.
 */
package base;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("ALL")
public class Mlog {

    private static final int LEVEL_DEBUG = 3;
    private static final int LEVEL_ERROR = 6;
    private static final int LEVEL_INFO = 4;
    private static final int LEVEL_WARN = 5;

    private static final String TAG = "SYSTEXFINTECH";

    private static final ExecutorService pool = Executors.newSingleThreadExecutor();
    //= = = = = = = = = = = = = = = = = = = DEBUG 分隔线 = = = = = = = = = = = = = = = = = = =//
    /*
     * DEBUG:
     * 0 关闭全部日志
     * 1 开启console日志
     * 非0 时始终写入文件日志
     */
    private static final int NORMAL = 1;
    private static final int DB_DEBUG = 2;
    private static final int OFF = 0;

    /**
     * Bit mask: setDEBUG(2) writes only the file, because 2 & NORMAL is 0, while 3 writes to both
     * console and file.
     */
    private static int DEBUG = NORMAL;
    public static void setDEBUG(int mode) {
        DEBUG = mode;
    }
    //= = = = = = = = = = = = = = = = = = = DEBUG 分隔线 = = = = = = = = = = = = = = = = = = =//

    public static class TagHead {
        String tag;
        String[] consoleHead;

        public TagHead(String tag, String[] consoleHead) {
            this.tag = tag;
            this.consoleHead = consoleHead;
        }
    }

    private static void genLog(int level, String tag, String[] consoleHead, String msg) {

        // Left-pads each header field to 40 characters, so the message text starts after 80 header
        // characters and ": ".
        msg = String.format(Locale.CHINESE, "%-40s%-40s: %s", consoleHead[0], consoleHead[1], msg);

        if (isOpen(NORMAL)) Log.println(level, tag, msg);

        // The timestamp is added only after the console print, so logcat lines carry none and file
        // lines do.
        msg = DateFormat.format("(yy-MM-dd HH:mm:ss)", System.currentTimeMillis()) + msg + '\n';
        try {
            File saveFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/log" + ".txt");
            if (!saveFile.exists()) saveFile.createNewFile();
            else if (saveFile.length() > 1000 * 10000) {
                saveFile.delete();
                saveFile.createNewFile();
            }
            // Opens the file in append mode and closes it for each message, so each line is
            // written out before genLog returns.
            BufferedWriter writer = new BufferedWriter(new FileWriter(saveFile, true));
            writer.flush();
            writer.write(msg);
            writer.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void v(String msg) {
    }

    public static void d(String msg) {
        log(LEVEL_DEBUG, TAG, msg);
    }

    public static void i(String msg) {
        log(LEVEL_INFO, TAG, msg);
    }

    public static void w(String msg) {
        log(LEVEL_WARN, TAG, msg);
    }

    public static void e(String msg) {
        log(LEVEL_ERROR, TAG, msg);
    }

    public static void v(String msg, Throwable tr) {
    }

    public static void d(String msg, Throwable tr) {
    }

    public static void i(String msg, Throwable tr) {
    }

    public static void w(String msg, Throwable tr) {
    }

    public static void e(String msg, Throwable tr) {
    }

    public static void d(String tag, String msg) {
        log(LEVEL_DEBUG, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(LEVEL_WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(LEVEL_ERROR, tag, msg);
    }

    private static void log(int logLevel, String label, Object... args) {
        if(DEBUG == OFF){
            return;
        }
        TagHead tagHead = processTagAndHead(label);
        // Only args[0] is used, and its toString() becomes the message.
        Object msg = args[0];
        genLog(logLevel, tagHead.tag, tagHead.consoleHead, msg.toString());
    }

    private static TagHead processTagAndHead(String tagParam) {
        // Index 3 skips processTagAndHead, log and the public level method, landing on their
        // caller. Adding or removing a wrapper layer would point this at the wrong frame.
        StackTraceElement caller = new Throwable().getStackTrace()[3];
        String fileName = getFileName(caller);
        // A null or blank tag is replaced by the caller's file name without its extension; for
        // example, "MainActivity.java" becomes "MainActivity".
        if (isSpace(tagParam)) {
            int index = fileName.indexOf('.');  //将文件的后缀去掉
            tagParam = index == -1 ? fileName : fileName.substring(0, index);
        }

        // The first entry joins a thread-name prefix with the caller's method name. The second is
        // "(File.java:line)" for the caller.
        String[] consoleHead = new String[]{
                Thread.currentThread().getName().substring(0, 4) + ", " + caller.getClass().getSimpleName().substring(0, 5)+ "." + caller.getMethodName(),
                String.format(Locale.CHINESE, "(%s:%d)", fileName, caller.getLineNumber())};
        return new TagHead(tagParam, consoleHead);
    }

    /**
     * Fallback when the frame has no file name. It keeps the last dotted segment and cuts at the
     * first '$', so "a.b.Outer$1" becomes "Outer.java".
     */
    private static String getFileName(StackTraceElement caller) {
        String fileName = caller.getFileName();
        if (fileName != null) return fileName;

        String className = caller.getClassName();
        String[] classNameInfo = className.split("\\.");
        if (classNameInfo.length > 0) {
            className = classNameInfo[classNameInfo.length - 1];
        }
        int index = className.indexOf('$');// 内部类, 包括匿名内部类
        if (index != -1) {
            className = className.substring(0, index);
        }
        return className + ".java";
    }

    /**
     * True for null, empty or all-whitespace strings.
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when every bit of mode is also set in DEBUG.
     */
    private static boolean isOpen(int mode) {
        return (DEBUG & mode) == mode;
    }
}
