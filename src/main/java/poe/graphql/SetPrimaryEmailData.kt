package poe.graphql

import com.apollographql.apollo3.api.k0_2

data class SetPrimaryEmailData(
    val setPrimaryEmail: SetPrimaryEmailData2
) : k0_2 {
    /**
     * Labels the output "Data" instead of the class name SetPrimaryEmailData.
     */
    override fun toString(): String {
        return "Data(setPrimaryEmail=$setPrimaryEmail)"
    }
}
