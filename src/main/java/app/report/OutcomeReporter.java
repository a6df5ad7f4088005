/*
 * Builds the "outcome" report. It converts each event to JSON and drops any that fail to parse,
 * then wraps the array in the cached base JSON, or in a new empty object.
 */
package app.report;

import com.ironsource.eventsmodule.EventData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OutcomeReporter extends EventReporter {

  public OutcomeReporter(int adUnitType) {
    this.adUnitType = adUnitType;
  }

  @Override
  public final String buildReport(ArrayList<EventData> events, JSONObject cacheBaseJson) {
    // This overwrites baseJson on every call, so each report uses only the base passed in this
    // time.
    baseJson = cacheBaseJson == null ? new JSONObject() : cacheBaseJson;

    JSONArray jsonArray = new JSONArray();
    // Null or empty events give an empty array, and a report is still produced.
    if (events != null && !events.isEmpty()) {

      for (EventData event : events) {

        JSONObject jsonObject = eventToJson(event);
        // eventToJson returns null for events whose additional data is not valid JSON, so those
        // events are left out. For example, three events with one bad one give an array of two.
        if (jsonObject != null) {
          jsonArray.put(jsonObject);
        }
      }
    }


    return this.wrapEvents(jsonArray);
  }

  @Override
  public final String getUrl() {
    // This is a fixed endpoint. The adUnit query value is part of the string, not taken from
    // adUnitType.
    return "https://outcome-ssp.supersonicads.com/mediation?adUnit=3";
  }

  @Override
  public final String getTypeName() {
    return "outcome";
  }
}
