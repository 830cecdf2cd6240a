/*
 * Registers one servlet filter, built from two configuration flags, on every request path. The
 * flags are read from properties with defaults, logged as ON or OFF, and passed to the filter's
 * constructor. The registration bean then sets the filter's order, name and URL pattern so the
 * servlet container installs it when the application starts.
 */
package com.jz.web.mvc.common.configuration;

import com.jz.web.mvc.common.filters.HttpServletAccessFilter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 注册各类过滤器
 *
 */
@Configuration
public class FilterRegistryConfig {
    private static Logger logger = LoggerFactory.getLogger(FilterRegistryConfig.class);
    /**
     * Stays false unless mvc.swagger.show is set.
     */
    @Value("${mvc.swagger.show:false}")
    private boolean swaggerShow;
    /**
     * Stays true unless mvc.show.request.url is set to false.
     */
    @Value("${mvc.show.request.url:true}")
    private boolean showRequestUrl;

    @Bean
    public FilterRegistrationBean<HttpServletAccessFilter> httpServletAccessFilter() {
        logger.info("Invocation HttpServletAccessFilter Filter Finish");
        logger.info("Spring Boot Swagger Service : {}", swaggerShow ? "ON" : "OFF");
        logger.info("Spring Boot Show Request Url Service : {}", showRequestUrl ? "ON" : "OFF");
        HttpServletAccessFilter accessFilter = new HttpServletAccessFilter(swaggerShow, showRequestUrl);
        FilterRegistrationBean<HttpServletAccessFilter> registrationBean = new FilterRegistrationBean<>(accessFilter);
        // Lower orders run first, so -1 places this filter ahead of filters registered at order 0
        // or higher.
        registrationBean.setOrder(-1);
        registrationBean.setName("httpServletRequestAccessFilter");
        registrationBean.addUrlPatterns("/*");
        return registrationBean;
    }
}
