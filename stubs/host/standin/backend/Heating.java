/*
 * Stand-in for the app's REST backend, used by the start and the tests: what a simulated blanket
 * heats. Quickstarts and active timetables are kept as records; the levels at any moment and the
 * per-day metrics (energy from a fixed power per level, cost from the tariff) are computed from them.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Heating {

    /** Power of one zone (body or feet) per level, so 9/9 for one hour is 180 Wh. */
    static final int WATTS_PER_LEVEL = 10;
    static final long HOUR = 3_600_000L;
    static final long DAY = 24 * HOUR;

    private Heating() {
    }

    /** A quickstart (or a change made on the device): these levels from start until end. */
    static final class Run {
        final long start;
        long end;
        final int body;
        final int feet;

        Run(long start, long end, int body, int feet) {
            this.start = start;
            this.end = end;
            this.body = body;
            this.feet = feet;
        }
    }

    /** One active period of a timetable, from `from` until `to` (open while it stays active). */
    static final class Schedule {
        final long from;
        long to = Long.MAX_VALUE;
        final Set<Integer> weekdays = new HashSet<>();
        final List<Slot> slots = new ArrayList<>();
        /** Hours added to UTC to get the device's local time. */
        final long offset;

        Schedule(long from, long offset) {
            this.from = from;
            this.offset = offset;
        }
    }

    /** A slot of a timetable day, begin and end in milliseconds of the local day. */
    static final class Slot {
        final boolean feet;
        final int level;
        final long begin;
        final long end;

        Slot(boolean feet, int level, long begin, long end) {
            this.feet = feet;
            this.level = level;
            this.begin = begin;
            this.end = end;
        }
    }

    /** A tariff set for a device (cents per kWh) and when it was set (epoch ms). */
    static final class Tariff {
        final double baseValue;
        final long timestamp;

        Tariff(double baseValue, long timestamp) {
            this.baseValue = baseValue;
            this.timestamp = timestamp;
        }
    }

    /** Parses an ISO-8601 time of day as the app writes it ("PT8H30M", "PT0S") into milliseconds. */
    static long timeOfDay(String iso) {
        long millis = Duration.parse(iso).toMillis();
        if (millis < 0 || millis >= DAY) {
            throw new IllegalArgumentException("time of day out of range: " + iso);
        }
        return millis;
    }

    /** Builds the record of a timetable that becomes active at `from`. */
    static Schedule schedule(long from, long offset, JsonArray weekdays, JsonArray body, JsonArray feet) {
        Schedule schedule = new Schedule(from, offset);
        for (JsonElement day : weekdays) {
            schedule.weekdays.add(day.getAsInt());
        }
        addSlots(schedule, body, false, "bodySettingValue");
        addSlots(schedule, feet, true, "feetSettingValue");
        return schedule;
    }

    private static void addSlots(Schedule schedule, JsonArray settings, boolean feet, String levelKey) {
        for (JsonElement element : settings) {
            JsonObject setting = element.getAsJsonObject();
            schedule.slots.add(new Slot(feet, setting.get(levelKey).getAsInt(),
                    timeOfDay(setting.get("beginTime").getAsString()),
                    timeOfDay(setting.get("endTime").getAsString())));
        }
    }

    /** End of a slot on local day `day`; an end not after the begin lies on the next day. */
    private static long slotEnd(long day, Slot slot) {
        return (slot.end > slot.begin ? day : day + 1) * DAY + slot.end;
    }

    private static boolean activeOn(Schedule schedule, long day) {
        return schedule.weekdays.contains(LocalDate.ofEpochDay(day).getDayOfWeek().getValue());
    }

    /**
     * {body level, feet level, end of this heating in epoch ms (0 when off)} at time t: the latest
     * quickstart covering t wins, otherwise the highest levels of the active timetable slots.
     */
    static long[] at(List<Run> runs, List<Schedule> schedules, long t) {
        for (int i = runs.size() - 1; i >= 0; i--) {
            Run run = runs.get(i);
            if (run.start <= t && t < run.end) {
                return new long[]{run.body, run.feet, run.end};
            }
        }
        long[] levels = {0, 0, 0};
        for (Schedule schedule : schedules) {
            if (t < schedule.from || t >= schedule.to) {
                continue;
            }
            long shift = schedule.offset * HOUR;
            long local = t + shift;
            long today = Math.floorDiv(local, DAY);
            for (Slot slot : schedule.slots) {
                for (long day = today - 1; day <= today; day++) {
                    if (activeOn(schedule, day) && day * DAY + slot.begin <= local && local < slotEnd(day, slot)) {
                        int zone = slot.feet ? 1 : 0;
                        levels[zone] = Math.max(levels[zone], slot.level);
                        levels[2] = Math.max(levels[2], Math.min(slotEnd(day, slot) - shift, schedule.to));
                    }
                }
            }
        }
        if (levels[0] == 0 && levels[1] == 0) {
            levels[2] = 0;
        }
        return levels;
    }

    /** The tariff in force at t (the first one for times before it), 0 without any. */
    static double baseValueAt(List<Tariff> tariffs, long t) {
        double value = tariffs.isEmpty() ? 0 : tariffs.get(0).baseValue;
        for (Tariff tariff : tariffs) {
            if (tariff.timestamp <= t) {
                value = tariff.baseValue;
            }
        }
        return value;
    }

    /**
     * The GetMetrics answer: one entry per local day from `since` until now (energy in Wh, cost in
     * cents), the newest `count` days after skipping `skip`, and all tariffs set.
     */
    static JsonObject metrics(List<Run> runs, List<Schedule> schedules, List<Tariff> tariffs,
                              long since, long now, int count, int skip) {
        ZoneId zone = ZoneId.systemDefault();
        long until = Math.max(since, now);
        TreeSet<Long> cuts = new TreeSet<>();
        cuts.add(since);
        cuts.add(until);
        for (Run run : runs) {
            cuts.add(run.start);
            cuts.add(run.end);
        }
        for (Schedule schedule : schedules) {
            cuts.add(schedule.from);
            cuts.add(schedule.to);
            long shift = schedule.offset * HOUR;
            long last = Math.floorDiv(Math.min(schedule.to, until) + shift, DAY);
            for (long day = Math.floorDiv(schedule.from + shift, DAY) - 1; day <= last; day++) {
                for (Slot slot : schedule.slots) {
                    cuts.add(day * DAY + slot.begin - shift);
                    cuts.add(slotEnd(day, slot) - shift);
                }
            }
        }
        Map<LocalDate, double[]> days = new LinkedHashMap<>();
        LocalDate lastDay = localDay(until, zone);
        for (LocalDate day = localDay(since, zone); !day.isAfter(lastDay); day = day.plusDays(1)) {
            days.put(day, new double[2]);
            cuts.add(day.atStartOfDay(zone).toInstant().toEpochMilli());
        }

        Long previous = null;
        for (long cut : cuts.subSet(since, true, until, true)) {
            if (previous != null) {
                long[] levels = at(runs, schedules, previous);
                double wattHours = (levels[0] + levels[1]) * WATTS_PER_LEVEL * (cut - previous) / (double) HOUR;
                double[] sum = days.get(localDay(previous, zone));
                sum[0] += wattHours;
                sum[1] += wattHours / 1000 * baseValueAt(tariffs, previous);
            }
            previous = cut;
        }

        List<JsonObject> entries = new ArrayList<>();
        for (Map.Entry<LocalDate, double[]> day : days.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("timestamp", day.getKey().atStartOfDay(zone).toInstant().toEpochMilli());
            entry.addProperty("powerConsumption", (int) Math.round(day.getValue()[0]));
            entry.addProperty("cost", Math.round(day.getValue()[1] * 100) / 100.0);
            entries.add(entry);
        }
        int to = Math.max(0, entries.size() - skip);
        JsonArray dayEntries = new JsonArray();
        for (JsonObject entry : entries.subList(Math.max(0, to - count), to)) {
            dayEntries.add(entry);
        }
        JsonArray baseValues = new JsonArray();
        for (Tariff tariff : tariffs) {
            JsonObject value = new JsonObject();
            value.addProperty("baseValue", tariff.baseValue);
            value.addProperty("timestamp", tariff.timestamp);
            baseValues.add(value);
        }
        JsonObject metrics = new JsonObject();
        metrics.add("dayEntries", dayEntries);
        metrics.add("baseValues", baseValues);
        return metrics;
    }

    private static LocalDate localDay(long epochMillis, ZoneId zone) {
        return Instant.ofEpochMilli(epochMillis).atZone(zone).toLocalDate();
    }
}
