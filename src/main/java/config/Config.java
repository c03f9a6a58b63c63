package config;

/** Configures frame scheduling. */
public class Config {
}
