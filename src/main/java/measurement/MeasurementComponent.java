package measurement;

/** The measurement service's component graph. */
public class MeasurementComponent {
}
