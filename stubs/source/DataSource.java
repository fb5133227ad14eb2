package source;

// Stand-in for a data source (obfuscated library type), named only in a signature.
public interface DataSource {
}
