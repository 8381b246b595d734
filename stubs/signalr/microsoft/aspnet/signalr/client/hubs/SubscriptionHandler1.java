// Stand-in for the SignalR Java client, talking to the project's stand-in backend; used by the
// start and the tests.
package microsoft.aspnet.signalr.client.hubs;

/**
 * Handler of a hub event with one argument.
 */
public interface SubscriptionHandler1<E1> {
    void run(E1 p1);
}
