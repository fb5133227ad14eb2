package async;

// Stand-in for a suspended call's continuation (obfuscated library type), named only in a signature.
public interface ResumeCallback {
}
