/*
 * Round-trips values through the MyBatis type handlers JsonTypeHandler and
 * RemoteUserMapperTypeHandler against an in-memory H2 table. A Map is written as JSON text into a
 * VARCHAR column and read back as a Map. A RemoteUserMapper goes the same way, and SQL NULL maps
 * to null in both directions. RowMapper's annotations name the handlers for parameters and
 * results, and the raw column is also read with plain JDBC to see the stored text.
 */
package com.raldanor.plugin.hpc.storage.mybatis

import com.raldanor.plugin.hpc.common.remoteuser.RemoteUserMapper
import org.apache.ibatis.annotations.Insert
import org.apache.ibatis.annotations.Param
import org.apache.ibatis.annotations.Result
import org.apache.ibatis.annotations.Results
import org.apache.ibatis.annotations.Select
import org.apache.ibatis.annotations.Update
import org.apache.ibatis.datasource.unpooled.UnpooledDataSource
import org.apache.ibatis.mapping.Environment
import org.apache.ibatis.session.Configuration
import org.apache.ibatis.session.SqlSession
import org.apache.ibatis.session.SqlSessionFactoryBuilder
import org.apache.ibatis.transaction.jdbc.JdbcTransactionFactory
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class Row {
    var data: Map<*, *>? = null
    var remoteUser: RemoteUserMapper? = null
}

interface RowMapper {
    @Update("CREATE TABLE HPC_ROWS(ID INT, DATA VARCHAR(1000), REMOTE_USER VARCHAR(1000))")
    fun createTable()

    /**
     * Inside #{...} the handler can only be named by its fully qualified class name, because the
     * SQL is a plain string.
     */
    @Insert("INSERT INTO HPC_ROWS VALUES(#{id}," +
            " #{data,typeHandler=com.raldanor.plugin.hpc.storage.mybatis.JsonTypeHandler}," +
            " #{remoteUser,typeHandler=com.raldanor.plugin.hpc.storage.mybatis.RemoteUserMapperTypeHandler})")
    fun insert(@Param("id") id: Int, @Param("data") data: Map<String, String>?, @Param("remoteUser") remoteUser: RemoteUserMapper?)

    @Select("SELECT DATA, REMOTE_USER FROM HPC_ROWS WHERE ID = #{id}")
    @Results(
        Result(column = "DATA", property = "data", javaType = Map::class, typeHandler = JsonTypeHandler::class),
        Result(column = "REMOTE_USER", property = "remoteUser", javaType = RemoteUserMapper::class,
                typeHandler = RemoteUserMapperTypeHandler::class)
    )
    fun load(id: Int): Row
}

class TypeHandlersTest {

    private lateinit var session: SqlSession
    private lateinit var mapper: RowMapper

    @BeforeEach
    fun setUp() {
        // An unpooled source opens a new connection each time, and DB_CLOSE_DELAY=-1 keeps the
        // in-memory database, with its table, alive between them.
        val dataSource = UnpooledDataSource("org.h2.Driver", "jdbc:h2:mem:handlers;DB_CLOSE_DELAY=-1", "sa", "")
        val configuration = Configuration(Environment("test", JdbcTransactionFactory(), dataSource))
        // Without this flag, row 2, whose columns are all NULL, would map to a null Row, and
        // load(2).data would fail instead of giving null.
        configuration.isReturnInstanceForEmptyRow = true
        // Parses RowMapper's annotations into statements, and this must happen before getMapper.
        configuration.addMapper(RowMapper::class.java)
        // Auto-commit, so each insert is stored at once.
        session = SqlSessionFactoryBuilder().build(configuration).openSession(true)
        mapper = session.getMapper(RowMapper::class.java)
        // The database outlives each test under the same name, so the table is dropped first, or
        // CREATE TABLE would fail in the second test.
        session.connection.createStatement().execute("DROP TABLE IF EXISTS HPC_ROWS")
        mapper.createTable()
    }

    @AfterEach
    fun tearDown() = session.close()

    @Test
    fun `an object is stored as JSON text and read back, NULL as null`() {
        mapper.insert(1, mapOf("queue" to "short"), null)
        // Row 2 has both columns NULL, to check reading back null.
        mapper.insert(2, null, null)

        assertEquals(mapOf("queue" to "short"), mapper.load(1).data)
        // Reads the raw column around the handler: next() moves to the only row, and the stored
        // text is compact JSON {"queue":"short"}.
        assertEquals("{\"queue\":\"short\"}",
                session.connection.createStatement().executeQuery("SELECT DATA FROM HPC_ROWS WHERE ID = 1")
                        .let { it.next(); it.getString(1) })
        assertNull(mapper.load(2).data)
    }

    @Test
    fun `a remote user mapper is stored as its JSON and read back, NULL as null`() {
        mapper.insert(1, null, RemoteUserMapper(mapOf("alice" to "hpc01")))
        mapper.insert(2, null, null)

        // Comparing the users map shows that the mapping survived the JSON round trip.
        assertEquals(mapOf("alice" to "hpc01"), mapper.load(1).remoteUser!!.users)
        assertNull(mapper.load(2).remoteUser)
    }
}
