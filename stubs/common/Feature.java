// Stand-in for Google Play services' Feature: a named capability an API call needs.
package common;

public final class Feature {
}
