package calendarmodule;

/**
 * One day cell or row of a month. Plain fields, because LocationPref stores lists of it with Gson.
 * date and year are strings of numbers; monthNo is 1..12; status is "current", "within" or
 * "notWithin"; eventIndex is the Hijri event index, -1 for none.
 */
public class dateModel {
    public String date;
    public int monthNo;
    public String monthName;
    public String year;
    public String status;
    public int eventIndex;
    private String weekDay;

    public dateModel(String date, int monthNo, String monthName, String year, String status, int eventIndex) {
        this.date = date;
        this.monthNo = monthNo;
        this.monthName = monthName;
        this.year = year;
        this.status = status;
        this.eventIndex = eventIndex;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }
}
