// Stand-in for the LayaAir engine's host interface. The stand-in engine asks nothing of its
// host, so it holds no members.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
