package com.quadalio.searchlibrary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GatewayLogTest {

    @Test
    public void reportParsesBackWithTheSameLog() throws Exception {
        Gateway$Log log = Gateway$Log.newBuilder()
                .setPid2("p1").setUid2("u1").setTraceId2("t1").setDuration2(12.5).setTimestamp2(1700000000000L)
                .build();
        byte[] wire = Gateway$ReportLogRequest.newBuilder().setLog(log).build().toByteArray();

        Gateway$Log back = Gateway$ReportLogRequest.parseFrom(wire).getLog();
        assertEquals("p1", back.getPid());
        assertEquals("u1", back.getUid());
        assertEquals("t1", back.getTraceId());
        assertEquals(12.5, back.getDuration(), 0);
        assertEquals(1700000000000L, back.getTimestamp());
    }
}
