/*
 * Logging entry points whose methods all have empty bodies, so every call here, including those
 * from GlobalController and SmsReceiver, does nothing.
 */
package com.meltadex.mentimunwarung.utils;

public class GlobalLog {
    public static void logInfo(String tag,String msg){
    }
    public static void logDebug(String tag,String msg){
    }
    public static void logError(String tag,String msg,Exception ex){
    }

    public static void logException(Exception ex) {
    }

    public static void logThrowable(Throwable throwable) {
    }
}
