/*
 * Starts the whole application on a random port, with StandInServer answering its outgoing calls,
 * and checks over HTTP the process endpoints, their error statuses, the user lookup and the
 * branch-control call. StandInServer is started once, before any test runs, on its default port
 * 8090.
 */
package com.example;

import static org.junit.Assert.assertEquals;

import cn.gtmap.gtc.sso.domain.dto.UserDto;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;
import standin.StandInServer;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class ApplicationTest {
    @Autowired
    private TestRestTemplate rest;

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Running it in this JVM is what lets the last test read StandInServer.VARIABLES directly.
        StandInServer.main(new String[0]);
    }

    @Test
    public void processEndpointsAnswerSuccess() {
        for (String path : new String[] {"getProcessInfo", "sendProcessVariable?val=7", "httpFirst",
                "httpSecond", "httpThird", "httpFour"}) {
            // The path doubles as the assertion message, so a failure names the endpoint.
            assertEquals(path, "success", rest.getForObject("/process/" + path, String.class));
        }
        assertEquals("success", rest.postForObject("/process/httpFive", null, String.class));
        assertEquals("success", rest.postForObject("/process/httpSix", null, String.class));
    }

    @Test
    public void processErrorsAnswerTheirStatus() {
        // The same httpFive that succeeds by POST above is called by GET here, and 405 is
        // expected.
        assertEquals(405, rest.getForEntity("/process/httpFive", String.class).getStatusCodeValue());
        // Without the val parameter the request is expected to be rejected with 400.
        assertEquals(400, rest.getForEntity("/process/sendProcessVariable", String.class).getStatusCodeValue());
        assertEquals(500, rest.getForEntity("/process/info2", String.class).getStatusCodeValue());
    }

    @Test
    public void getUserInfoReturnsAdminFromUserService() {
        // The expected admin is one of the two users StandInServer knows.
        assertEquals("admin", rest.getForObject("/getUserInfo", UserDto.class).getUsername());
    }

    @Test
    public void controlProcessBranchSetsValOfTheInstance() {
        assertEquals("success", rest.getForObject("/process/controlProcessBranch/42", String.class));
        // StandInServer files each variable under the execution id taken from the request path, so
        // val must be 100 under 42.
        assertEquals("100", StandInServer.VARIABLES.get("42").get("val"));
    }
}
