/*
 * Generic MyBatis handler that stores a T as its Gson JSON text in a string column and rebuilds it
 * with the Class given at construction. Gson returns null for a null string, so a SQL NULL reads
 * back as null even though the declared return type is a non-null T.
 */
package com.raldanor.plugin.hpc.storage.mybatis

import com.google.gson.Gson
import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet
import org.apache.ibatis.type.BaseTypeHandler
import org.apache.ibatis.type.JdbcType

class JsonTypeHandler<T>(val type: Class<T>) : BaseTypeHandler<T>() {

    private val gson: Gson = Gson()

    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: T, jdbcType: JdbcType?) {
        ps.setString(i, gson.toJson(parameter))
    }

    override fun getNullableResult(rs: ResultSet, columnName: String?): T {
        return fromJson(rs.getString(columnName))
    }

    override fun getNullableResult(rs: ResultSet, columnIndex: Int): T {
        return fromJson(rs.getString(columnIndex))
    }

    override fun getNullableResult(cs: CallableStatement, columnIndex: Int): T {
        return fromJson(cs.getString(columnIndex))
    }

    private fun fromJson(json: String?): T {
        return gson.fromJson(json, type)
    }

}
