/*
 * Exposes GET /getUserInfo, which always looks up the user named "admin" through UserManagerClient
 * and returns that UserDto as the response body, ignoring any request input.
 */
package com.example.web;

import cn.gtmap.gtc.clients.UserManagerClient;
import cn.gtmap.gtc.sso.domain.dto.UserDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {
    @Autowired
    private UserManagerClient userManagerClient;
    @GetMapping("/getUserInfo")
    public UserDto getUserInfo(){
        return userManagerClient.getUserByUsername("admin");
    }
}
