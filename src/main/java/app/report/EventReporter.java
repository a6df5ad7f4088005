/*
 * Base class for event reporters. It turns EventData entries into JSON objects and wraps an array
 * of them in a copy of baseJson, stamped with the current time. Subclasses supply the report
 * building, the endpoint URL and the type name, and set baseJson and adUnitType before calling
 * wrapEvents.
 */
package app.report;

import android.text.TextUtils;

import com.ironsource.eventsmodule.EventData;
import com.ironsource.mediationsdk.utils.IronSourceUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventReporter {

  public JSONObject baseJson;
  /**
   * adUnitType chooses the array key in wrapEvents. The value 2 uses "InterstitialEvents" and any
   * other value uses "events".
   */
  public String tag;
  public int adUnitType;

  public EventReporter() {
  }

  /**
   * Implementations turn the events into the final report string, using cacheBaseJson as the
   * report's base object.
   */
  public abstract String buildReport(ArrayList<EventData> events, JSONObject cacheBaseJson);

  public abstract String getUrl();

  public abstract String getTypeName();

  /**
   * Starts from the JSON in getAdditionalData() when it is non-empty, then adds eventId and
   * timestamp. Returns null when getAdditionalData() is not valid JSON.
   */
  public static JSONObject eventToJson(EventData event) {
    JSONObject jsonObject;

    try {
      if (!TextUtils.isEmpty(event.getAdditionalData())) {
        jsonObject = new JSONObject(event.getAdditionalData());
      } else {
        jsonObject = new JSONObject();
      }

      jsonObject.put("eventId", event.getEventId());
      jsonObject.put("timestamp", event.getTimeStamp());
    } catch (JSONException e) {
      e.printStackTrace();
      jsonObject = null;
    }

    return jsonObject;
  }

  /**
   * Returns the report as a string. It returns an empty string when baseJson is null or when any
   * step throws, since the exception is swallowed.
   */
  public final String wrapEvents(JSONArray json) {
    try {
      if (baseJson != null) {
        // Going through toString builds a separate copy, so adding timestamp and the events array
        // leaves baseJson itself unchanged.
        JSONObject report = new JSONObject(baseJson.toString());
        report.put("timestamp", IronSourceUtils.getTimeStamp());
        // Ad unit type 2 reports under its own key
        report.put(adUnitType != 2 ? "events" : "InterstitialEvents", json);

        return report.toString();
      }
    } catch (Exception e) {
    }

    return "";
  }
}
