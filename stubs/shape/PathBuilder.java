package shape;

// Stand-in for a transition path (obfuscated library type), named only in a signature.
public interface PathBuilder {
}
