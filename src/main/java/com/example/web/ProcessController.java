/*
 * Serves GET and POST endpoints under /process, most of which print a timestamped message to
 * standard output and answer with the text "success". One endpoint sets a variable on a process
 * instance through ProcessClient, the only outbound call here.
 */
package com.example.web;

import com.example.client.ProcessClient;

import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发起流程类业务接口
 */
@RestController
@RequestMapping("/process")
public class ProcessController {
    /**
     * FastDateFormat is thread-safe, so this single instance is shared by all concurrent requests
     * to stamp log lines as year-month-day hour:minute:second.
     */
    private FastDateFormat format = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");
    @Autowired
    private ProcessClient processClient;
    @GetMapping("/getProcessInfo")
    public String getProcessInfo(){
        System.out.println(format.format(new Date()) + ": 触发业务接口成功！");
        return "success";
    }

    @GetMapping("/info2")
    public String getService4Info2() {
        int i = 1 / 0;
        return "This Is Service 4";
    }

    /**
     * The val query parameter is required by default, so a request without it is rejected before
     * this method runs; its value is only logged.
     */
    @GetMapping("/sendProcessVariable")
    public String sendProcessVariable(@RequestParam("val") String val){
        System.out.println(format.format(new Date()) + ": 成功传递变量 --- " + val);
        return "success";
    }

    @GetMapping("/httpFirst")
    public String httpFirst(){
        System.out.println(format.format(new Date()) + ": 成功调用第一个HTTP接口！");
        return "success";
    }

    @GetMapping("/httpSecond")
    public String httpSecond(){
        System.out.println(format.format(new Date()) + ": 成功调用第二个HTTP接口！");
        return "success";
    }

    @GetMapping("/httpThird")
    public String httpThird(){
        System.out.println(format.format(new Date()) + ": 成功调用第三个HTTP接口！");
        return "success";
    }

    @GetMapping("/httpFour")
    public String httpFour(){
        System.out.println(format.format(new Date()) + ": 成功调用第四个HTTP接口！");
        return "success";
    }

    /**
     * This endpoint and httpSix answer only POST requests and read no body.
     */
    @PostMapping("/httpFive")
    public String httpFive(){
        System.out.println(format.format(new Date()) + ": 成功调用第五个HTTP接口！");
        return "success";
    }

    @PostMapping("/httpSix")
    public String httpSix(){
        System.out.println(format.format(new Date()) + ": 成功调用第六个HTTP接口！");
        return "success";
    }

    /**
     * 通过流程实例ID给流程的变量 val 传值
     * @param instanceId 流程实例ID
     */
    @GetMapping("/controlProcessBranch/{instanceId}")
    public String controlProcessBranch(@PathVariable("instanceId") String instanceId){
        // The client takes only strings, so 100 is sent as the path segment "100".
        long val = 100L;
        // The remote response is discarded; if the call fails, the exception propagates and
        // "success" is never returned.
        processClient.createOrUpdateVariable(instanceId, "val", String.valueOf(val));
        return "success";
    }
}
