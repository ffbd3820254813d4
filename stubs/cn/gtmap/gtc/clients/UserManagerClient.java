package cn.gtmap.gtc.clients;

import cn.gtmap.gtc.sso.domain.dto.UserDto;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/** Stand-in for the platform SDK's client of the user service, which no registry serves. */
@FeignClient("user-manager")
public interface UserManagerClient {
    @RequestMapping(value = "/users", method = RequestMethod.GET)
    UserDto getUserByUsername(@RequestParam("username") String username);
}
