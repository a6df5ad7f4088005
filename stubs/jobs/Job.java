// Stand-in for a queued job of the ad SDK.
package jobs;

public interface Job {
    void process();
}
