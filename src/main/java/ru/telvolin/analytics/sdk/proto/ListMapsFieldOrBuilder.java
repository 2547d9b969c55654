/*
 * Read-only access to a repeated list of MapField entries, shared by ListMapsField and its
 * Builder, so code can read the list, its count, or one entry by index from either.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListMapsFieldOrBuilder extends MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();

    /**
     * repeated .MapField map_fields_list = 1;
     */
    List<MapField> getMapFieldsListList();
    /**
     * repeated .MapField map_fields_list = 1;
     */
    MapField getMapFieldsList(int index);
    /**
     * repeated .MapField map_fields_list = 1;
     */
    int getMapFieldsListCount();
}
