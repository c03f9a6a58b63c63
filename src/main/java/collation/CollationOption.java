package collation;

/** An option a collation may be given. */
public interface CollationOption {
}
