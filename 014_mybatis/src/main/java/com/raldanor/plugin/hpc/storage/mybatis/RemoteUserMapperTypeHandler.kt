/*
 * MyBatis handler that keeps a RemoteUserMapper in a string column, writing the text from
 * toJsonString and rebuilding the object with RemoteUserMapper.readFromString.
 */
package com.raldanor.plugin.hpc.storage.mybatis

import com.raldanor.plugin.hpc.common.remoteuser.RemoteUserMapper
import java.sql.CallableStatement
import java.sql.PreparedStatement
import java.sql.ResultSet
import org.apache.ibatis.type.BaseTypeHandler
import org.apache.ibatis.type.JdbcType

class RemoteUserMapperTypeHandler : BaseTypeHandler<RemoteUserMapper>() {

    override fun setNonNullParameter(ps: PreparedStatement, i: Int, parameter: RemoteUserMapper, jdbcType: JdbcType?) {
        // BaseTypeHandler sends null parameters to setNull itself, so this method only sees a
        // present mapper.
        ps.setString(i, toJson(parameter))
    }

    override fun getNullableResult(rs: ResultSet, columnName: String?): RemoteUserMapper? {
        return fromJson(rs.getString(columnName))
    }

    override fun getNullableResult(rs: ResultSet, columnIndex: Int): RemoteUserMapper? {
        return fromJson(rs.getString(columnIndex))
    }

    override fun getNullableResult(cs: CallableStatement, columnIndex: Int): RemoteUserMapper? {
        return fromJson(cs.getString(columnIndex))
    }

    private fun fromJson(json: String?): RemoteUserMapper? {
        // The safe call returns null for a SQL NULL column without invoking the parser.
        return json?.let { RemoteUserMapper.readFromString(it) }
    }

    private fun toJson(obj: RemoteUserMapper): String {
        return obj.toJsonString()
    }

}
