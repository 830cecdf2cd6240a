/*
 * Starts the Spring Boot application with auto-configuration, component scanning of the com.jz
 * packages and a custom banner. main creates the instance, whose constructor builds the
 * SpringApplication, and then calls start, which configures and runs it.
 */
package com.jz.web.mvc.common.core;

import com.jz.web.mvc.common.tools.OursBanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.bridge.SLF4JBridgeHandler;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;

@EnableAutoConfiguration
@ComponentScan("com.jz")
public class BootApplication {

    private static Logger logger = LoggerFactory.getLogger(BootApplication.class);

    private SpringApplication application;

    public BootApplication() {
        application = new SpringApplication(BootApplication.class);
    }

    public void start(String[] args) {
        logger.info("Start Spring Boot Application");
        // Installed before run so that java.util.logging records written during startup already go
        // to SLF4J.
        SLF4JBridgeHandler.install();
        // Must be set before run, because run prints the banner.
        application.setBanner(new OursBanner());
        application.run(args);
    }
    public static void main(String[] args) {
        BootApplication starter = new BootApplication();
        starter.start(args);
    }

}
