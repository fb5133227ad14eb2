package model;

/** A programme reminder as the reminders list stores it (data.ImageLoader.parseReminders). */
public class ReminderItem {
    public String id, channelId, logo, title, startTime, endTime, date, description, type, status, channelName, streamUrl;
}
