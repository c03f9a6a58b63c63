package config;

/** The app's configuration, as a provider gives it. */
public class Configuration {
}
