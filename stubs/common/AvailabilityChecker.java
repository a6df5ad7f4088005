// Stand-in for Google Play services' availability checker.
package common;

public class AvailabilityChecker {
}
