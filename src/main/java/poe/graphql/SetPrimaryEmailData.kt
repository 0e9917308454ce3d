package poe.graphql

import com.apollographql.apollo3.api.Operation

data class SetPrimaryEmailData(
    val setPrimaryEmail: SetPrimaryEmailData2
) : Operation.Data {
    /**
     * Labels the output "Data" instead of the class name SetPrimaryEmailData.
     */
    override fun toString(): String {
        return "Data(setPrimaryEmail=$setPrimaryEmail)"
    }
}
