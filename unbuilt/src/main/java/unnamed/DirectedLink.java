/*
 * Pairs a source node with a target node plus a directed flag that starts true. toString renders
 * "source -> target", or "source +> target" once directed is false.
 */
package unnamed;

public final class DirectedLink {
    public final SourceNode source;
    public final TargetNode target;
    public boolean directed = true;

    public DirectedLink(SourceNode sourceNode, TargetNode targetNode) {
        this.source = sourceNode;
        this.target = targetNode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.source);
        sb.append(" ");
        sb.append(!this.directed ? "+>" : "->");
        sb.append(" ");
        sb.append(this.target);
        return sb.toString();
    }
}
