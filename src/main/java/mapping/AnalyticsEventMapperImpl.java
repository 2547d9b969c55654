package mapping;

public final class AnalyticsEventMapperImpl implements AnalyticsEventMapper {
}
