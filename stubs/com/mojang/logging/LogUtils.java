package com.mojang.logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Stand-in for Minecraft's LogUtils. */
public class LogUtils {
    public static Logger getLogger() {
        return LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName());
    }
}
