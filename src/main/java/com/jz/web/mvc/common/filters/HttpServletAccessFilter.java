/*
 * Optionally logs each request's method and full URL, and blocks Swagger documentation paths with
 * a 403 response unless Swagger display is enabled. Both switches are fixed when the filter is
 * constructed. Allowed requests always continue down the chain.
 */
package com.jz.web.mvc.common.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求访问过滤器：记录请求地址，控制Swagger文档的访问
 *
 */
public class HttpServletAccessFilter implements Filter {
    private static Logger logger = LoggerFactory.getLogger(HttpServletAccessFilter.class);
    private boolean swaggerShow;
    private boolean showRequestUrl;

    public HttpServletAccessFilter(boolean swaggerShow, boolean showRequestUrl) {
        this.swaggerShow = swaggerShow;
        this.showRequestUrl = showRequestUrl;
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        // The cast assumes the container only passes HTTP requests.
        HttpServletRequest httpRequest = (HttpServletRequest) request;
        if (showRequestUrl) {
            logger.info("Request Url : {} {}", httpRequest.getMethod(), httpRequest.getRequestURL());
        }
        // Servlet path and path info come back decoded, so an escaped path still matches. A null
        // path info counts as empty, and the query string is left out.
        String path = httpRequest.getServletPath() + (httpRequest.getPathInfo() == null ? "" : httpRequest.getPathInfo());
        // This is a case-sensitive substring test anywhere in the path, so any path holding
        // "swagger" or "api-docs" is refused.
        if (!swaggerShow && (path.contains("swagger") || path.contains("api-docs"))) {
            ((HttpServletResponse) response).sendError(HttpServletResponse.SC_FORBIDDEN);
            // Returning without calling the chain means no later filter or servlet sees the
            // request.
            return;
        }
        chain.doFilter(request, response);
    }
}
