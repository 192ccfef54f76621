/*
 * MyBatis type handler that writes a Boolean parameter as the text "true" or "false" through
 * setString. It only handles writes: each of the three read methods throws
 * UnsupportedOperationException, so any result column mapped with this handler fails when it is
 * read.
 */
package com.raldanor.plugin.hpc.storage.mybatis

import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet
import org.apache.ibatis.type.BaseTypeHandler
import org.apache.ibatis.type.JdbcType

class BooleanToStringTypeHandler(val type: Class<Boolean>) : BaseTypeHandler<Boolean>() {

    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: Boolean, jdbcType: JdbcType?) {
        ps.setString(i, parameter.toString())
    }

    override fun getNullableResult(rs: ResultSet, columnName: String?): Boolean {
        throw UnsupportedOperationException()
    }

    override fun getNullableResult(rs: ResultSet, columnIndex: Int): Boolean {
        throw UnsupportedOperationException()
    }

    override fun getNullableResult(cs: CallableStatement, columnIndex: Int): Boolean {
        throw UnsupportedOperationException()
    }
}
