package com.ixlatix.smartentrycore.models

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * One choice in the units filter. Saved filters are stored as "Type.Value", so Gson can read a
 * list of them back although this is an interface.
 */
@JsonAdapter(Filter.Adapter::class)
interface Filter {
    fun getNameResourceId(): Int

    fun isEqualTo(filter: Filter): Boolean

    fun isNoUnitController(): Boolean

    class Adapter : TypeAdapter<Filter>() {
        /**
         * A Filter type missing from this list is written fine but can't be read back.
         */
        private val types = listOf(RentalStatusFilterType::class.java, AccessTypeFilterType::class.java,
            EntryTypeFilterType::class.java, DeviceFilterType::class.java, OtherFilterType::class.java)

        override fun write(out: JsonWriter, value: Filter?) {
            if (value == null) out.nullValue() else out.value("${value.javaClass.simpleName}.${(value as Enum<*>).name}")
        }

        override fun read(reader: JsonReader): Filter? {
            // Splits at the first dot only; a string without a dot fails the destructuring and
            // throws.
            val (type, name) = reader.nextString().split(".", limit = 2)
            // An unknown type or constant name throws NoSuchElementException rather than giving
            // null.
            return types.first { it.simpleName == type }.enumConstants.first { (it as Enum<*>).name == name } as Filter
        }
    }
}
