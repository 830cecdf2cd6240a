/*
 * Prints a fixed block of text art, then a strap line made of the Spring Boot label, padding and
 * version, right-aligned to a set width.
 */
package com.jz.web.mvc.common.tools;

import java.io.PrintStream;

import org.springframework.boot.Banner;
import org.springframework.boot.ansi.AnsiOutput;
import org.springframework.core.env.Environment;

public class OursBanner implements Banner {

    private static final String[] BANNER = {
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "中中中中中中中中中中中精中中中中中中中中中中中中",
            "中　　　　                    　精中　　                    　　　中",
            "中　　　　                    　精中　　                    　　　中",
            "中　　　　                    　精中　　                    　　　中",
            "中中中中中中中中中中中精中中中中中中中中中中中中",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　",
            "　　　　　                    　精中　　                    　　　　"
    };

    private static final String SPRING_BOOT = " :: Spring Boot :: ";

    /**
     * Target width of the strap line: label plus padding plus version.
     */
    private static final int STRAP_LINE_SIZE = 42;

    @Override
    public void printBanner(Environment environment, Class<?> sourceClass, PrintStream out) {
        for (String line : BANNER) {
            out.println(line);
        }
        // Read from the Spring Boot jar's manifest, so this is null when no implementation version
        // is recorded.
        String version = Banner.class.getPackage().getImplementationVersion();
        // An unknown version becomes an empty suffix, so the padding arithmetic still works.
        version = (version != null) ? " (v" + version + ")" : "";
        StringBuilder padding = new StringBuilder();
        // The label is 19 characters long. A version "1.2.3" gives the 9-character suffix "
        // (v1.2.3)", so 42 - 28 = 14 spaces are added. With no version, 23 spaces are added. If
        // label and suffix together exceed 42, no padding is added.
        while (padding.length() < STRAP_LINE_SIZE
                - (version.length() + SPRING_BOOT.length())) {
            padding.append(" ");
        }
        // No AnsiElement values are passed, so the three parts are simply joined without color
        // codes.
        out.println(AnsiOutput.toString(SPRING_BOOT, padding.toString(), version));
        // The blank line separates the banner from the log output that follows.
        out.println();
    }
}
