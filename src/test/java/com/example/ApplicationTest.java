package com.example;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public class ApplicationTest {
    @Autowired
    private TestRestTemplate rest;

    @Test
    public void processEndpointsAnswerSuccess() {
        for (String path : new String[] {"getProcessInfo", "sendProcessVariable?val=7", "httpFirst",
                "httpSecond", "httpThird", "httpFour"}) {
            assertEquals(path, "success", rest.getForObject("/process/" + path, String.class));
        }
        assertEquals("success", rest.postForObject("/process/httpFive", null, String.class));
        assertEquals("success", rest.postForObject("/process/httpSix", null, String.class));
    }

    @Test
    public void processErrorsAnswerTheirStatus() {
        assertEquals(405, rest.getForEntity("/process/httpFive", String.class).getStatusCodeValue());
        assertEquals(400, rest.getForEntity("/process/sendProcessVariable", String.class).getStatusCodeValue());
        assertEquals(500, rest.getForEntity("/process/info2", String.class).getStatusCodeValue());
    }
}
