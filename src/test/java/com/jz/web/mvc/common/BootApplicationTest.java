/*
 * Starts the application through its main entry point and checks standard output for the custom
 * banner line, the Spring Boot banner marker and the startup log message.
 */
package com.jz.web.mvc.common;

import static org.assertj.core.api.Assertions.assertThat;

import com.jz.web.mvc.common.core.BootApplication;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class BootApplicationTest {

    @Test
    void startPrintsOursBannerAndStarts(CapturedOutput output) {
        // Port 0 asks for any free port, so the run cannot clash with a port already in use.
        BootApplication.main(new String[] {"--server.port=0"});
        assertThat(output.getOut()).contains("中中中中中中中中中中中精中中中中中中中中中中中中", " :: Spring Boot :: ")
                .contains("Started BootApplication");
    }
}
