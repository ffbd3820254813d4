/*
 * Declares a Feign HTTP client for the service "bpm-manage" that creates or updates a process
 * variable with a GET request. The execution ID, variable name and value all travel as path
 * segments, so each call is a plain string substitution into the URL.
 */
package com.example.client;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The name is a service ID resolved through service discovery, not a host name.
 */
@FeignClient("bpm-manage")
@RequestMapping("/manage/v1/process-instances")
public interface ProcessClient {
    /**
     * 根据流程实例ID创建或者更新过程变量
     */
    @RequestMapping(value = "/{executionId}/{variableName}/{variableValue}/variable", method = RequestMethod.GET)
    Object createOrUpdateVariable(@PathVariable("executionId") String executionId,
                                  @PathVariable("variableName") String variableName,
                                  @PathVariable("variableValue") String variableValue);
}
