// Stand-in for the Unity Ads SDK's SCAR error handler.
package scarerrors;

public interface ErrorHandler {
    void handleError(AdErrors error);
}
