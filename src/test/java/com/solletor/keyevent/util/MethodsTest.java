package com.solletor.keyevent.util;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

public class MethodsTest {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private static Date day(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
    }

    @Test
    public void daysCountOnTheLocalClockAcrossSummerTime() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // The clocks go forward on 2024-03-31: 12 days from the 20th are an hour short of 12 * 24 h.
        assertEquals(12, Methods.daysBetween(day("2024-03-20 00:00"), day("2024-04-01 00:00")));
        assertEquals(13, Methods.daysBetween(day("2024-03-20 00:00"), day("2024-04-02 00:00")));
        assertEquals(12, Methods.daysBetween(day("2024-03-20 10:00"), day("2024-04-02 09:59")));
    }

    @Test
    public void monthsCountOnlyWholeMonths() throws Exception {
        assertEquals(12, Methods.monthsBetween(day("2023-01-15 00:00"), day("2024-01-15 00:00")));
        assertEquals(12, Methods.monthsBetween(day("2023-01-15 00:00"), day("2024-02-14 23:59")));
        assertEquals(13, Methods.monthsBetween(day("2023-01-15 00:00"), day("2024-02-15 00:00")));
        assertEquals(13, Methods.monthsBetween(day("2023-01-31 00:00"), day("2024-02-29 00:00")));
        assertEquals(-13, Methods.monthsBetween(day("2024-02-15 00:00"), day("2023-01-15 00:00")));
    }

    @Test
    public void durationShowsHoursFromOneHour() {
        assertEquals("0:59", Methods.formatDuration(59));
        assertEquals("59:59", Methods.formatDuration(3599));
        assertEquals("1:00:00", Methods.formatDuration(3600));
        assertEquals("1:30:05", Methods.formatDuration(5405));
    }
}
