// Stand-in for Google Play services' Result.
package results;

public interface ApiResult {
}
