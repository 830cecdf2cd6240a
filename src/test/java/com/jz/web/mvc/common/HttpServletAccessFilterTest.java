/*
 * Tests the access filter against two running applications on random ports, each in its own nested
 * Spring Boot context. One uses no property overrides and expects Swagger blocked and URLs logged.
 * The other sets both mvc properties and expects the reverse. Standard output is captured to check
 * the log lines.
 */
package com.jz.web.mvc.common;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;

import com.jz.web.mvc.common.core.BootApplication;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.ResponseEntity;

@ExtendWith(OutputCaptureExtension.class)
class HttpServletAccessFilterTest {

    @Nested
    @SpringBootTest(classes = BootApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT)
    class Defaults {
        @Autowired
        private TestRestTemplate rest;
        @LocalServerPort
        private int port;

        @Test
        void hidesSwaggerAndLogsRequestUrl(CapturedOutput output) {
            assertThat(rest.getForEntity("/v3/api-docs", String.class).getStatusCodeValue()).isEqualTo(403);
            // URI.create sends the %73 escape unchanged instead of letting the template re-encode
            // it. So this checks that the filter matches the decoded path "/v3/api-docs".
            assertThat(rest.getForEntity(URI.create("/v3/api-doc%73"), String.class).getStatusCodeValue()).isEqualTo(403);
            // An unknown path passes the filter and reaches normal handling, which gives 404.
            assertThat(rest.getForEntity("/no-such-page", String.class).getStatusCodeValue()).isEqualTo(404);
            // The logged URL includes scheme, host and the random port, so the expected text is
            // built from the injected port.
            assertThat(output.getOut()).contains("Request Url : GET http://localhost:" + port + "/no-such-page");
        }
    }

    @Nested
    @SpringBootTest(classes = BootApplication.class, webEnvironment = WebEnvironment.RANDOM_PORT,
            properties = {"mvc.swagger.show=true", "mvc.show.request.url=false"})
    class SwaggerShownUrlHidden {
        @Autowired
        private TestRestTemplate rest;

        @Test
        void servesSwaggerAndLogsNoUrl(CapturedOutput output) {
            ResponseEntity<String> docs = rest.getForEntity("/v3/api-docs", String.class);
            assertThat(docs.getStatusCodeValue()).isEqualTo(200);
            // Checking for the "openapi" key shows real documentation was served, not just an
            // empty 200 response.
            assertThat(docs.getBody()).contains("\"openapi\"");
            // Nothing with the log prefix should appear when URL logging is switched off.
            assertThat(output.getOut()).doesNotContain("Request Url :");
        }
    }
}
