/*
 * Reads and writes the journal's SQL tables (config, logconfiguration, downloads, tenants) over
 * JDBC through an injected Agroal data source. Each public operation goes through update or query.
 * These borrow a new connection per statement, bind parameters in order through prepare, and turn
 * any SQLException into a RegistryStorageException. No method here opens a transaction. Callers
 * check isSchemaCreated and run createSchema before the tables are used.
 */
package io.torridex.registry.storage.impl.kafkasql.sql;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.agroal.api.AgroalDataSource;
import io.torridex.common.apps.config.DynamicConfigPropertyDto;
import io.torridex.registry.storage.RegistryStorageException;

/**
 * The SQL store that the journal is applied to, on the default datasource.
 */
@ApplicationScoped
public class KafkaSqlStore {

    @Inject
    AgroalDataSource dataSource;

    public boolean isSchemaCreated() {
        try (Connection connection = dataSource.getConnection();
                ResultSet tables = connection.getMetaData().getTables(null, null, "TENANTS", null)) {
            // The schema counts as present when the metadata lists a table named TENANTS in any
            // catalog or schema; the name is matched as given, in upper case.
            return tables.next();
        } catch (SQLException e) {
            throw new RegistryStorageException("Could not read the SQL store", e);
        }
    }

    /**
     * Runs the statements of the schema file.
     */
    public void createSchema() {
        String ddl;
        // The schema is read as a classpath resource named h2.ddl beside this class and decoded as
        // UTF-8.
        try (InputStream in = KafkaSqlStore.class.getResourceAsStream("h2.ddl")) {
            ddl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new RegistryStorageException("Could not read the schema", e);
        }
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            // Whole lines starting with -- are removed first, so a semicolon inside such a line
            // cannot split a statement. The rest is cut at each semicolon, and blank pieces, such
            // as the one after the last semicolon, are skipped.
            for (String sql : ddl.replaceAll("(?m)^--.*$", "").split(";")) {
                if (!sql.isBlank()) {
                    statement.execute(sql);
                }
            }
        } catch (SQLException e) {
            throw new RegistryStorageException("Could not create the schema", e);
        }
    }

    public void setConfigProperty(String tenantId, String name, String value) {
        // MERGE with KEY upserts on (tenantId, pname), so setting the same name twice leaves one
        // row holding the last value.
        update("MERGE INTO config (tenantId, pname, pvalue) KEY (tenantId, pname) VALUES (?, ?, ?)", tenantId, name, value);
    }

    public void deleteConfigProperty(String tenantId, String name) {
        update("DELETE FROM config WHERE tenantId = ? AND pname = ?", tenantId, name);
    }

    public List<DynamicConfigPropertyDto> getConfigProperties(String tenantId) {
        return configProperties("SELECT pname, pvalue FROM config WHERE tenantId = ? ORDER BY pname", tenantId);
    }

    public DynamicConfigPropertyDto getConfigProperty(String tenantId, String name) {
        List<DynamicConfigPropertyDto> found = configProperties("SELECT pname, pvalue FROM config WHERE tenantId = ? AND pname = ?", tenantId, name);
        // When no row matches the name, null is returned rather than an empty property.
        return found.isEmpty() ? null : found.get(0);
    }

    public void setLogConfiguration(String logger, String level) {
        update("MERGE INTO logconfiguration (logger, loglevel) KEY (logger) VALUES (?, ?)", logger, level);
    }

    public void removeLogConfiguration(String logger) {
        update("DELETE FROM logconfiguration WHERE logger = ?", logger);
    }

    public Map<String, String> listLogConfigurations() {
        Map<String, String> levels = new LinkedHashMap<>();
        // A LinkedHashMap keeps the entries in the query's order, sorted by logger name.
        query("SELECT logger, loglevel FROM logconfiguration ORDER BY logger", rows -> levels.put(rows.getString(1), rows.getString(2)));
        return levels;
    }

    public void createDownload(String tenantId, String downloadId, String context, long createdOn) {
        // Unlike the config and log setters this is a plain INSERT, so nothing here merges a
        // second row with the same ids; createdOn is the journal timestamp passed in by the sink.
        update("INSERT INTO downloads (tenantId, downloadId, context, createdOn) VALUES (?, ?, ?, ?)", tenantId, downloadId, context, createdOn);
    }

    public String getDownload(String tenantId, String downloadId) {
        List<String> contexts = new ArrayList<>();
        query("SELECT context FROM downloads WHERE tenantId = ? AND downloadId = ?", rows -> contexts.add(rows.getString(1)), tenantId, downloadId);
        // The first matching row wins if there are several; no match gives null.
        return contexts.isEmpty() ? null : contexts.get(0);
    }

    public void deleteDownloadsCreatedBefore(String tenantId, long cutoff) {
        // The comparison is strictly less than: with cutoff 1000, a download created at 999 is
        // removed and one created at 1000 is kept.
        update("DELETE FROM downloads WHERE tenantId = ? AND createdOn < ?", tenantId, cutoff);
    }

    public void markTenantForDeletion(String tenantId) {
        // The status is set by upsert, so marking the same tenant twice keeps a single row.
        update("MERGE INTO tenants (tenantId, status) KEY (tenantId) VALUES (?, 'TO_BE_DELETED')", tenantId);
    }

    public List<String> getTenantsMarkedForDeletion() {
        List<String> tenants = new ArrayList<>();
        query("SELECT tenantId FROM tenants WHERE status = 'TO_BE_DELETED' ORDER BY tenantId", rows -> tenants.add(rows.getString(1)));
        return tenants;
    }

    public void deleteAllTenantData(String tenantId) {
        // Config and download rows are deleted before the tenant row. Each delete is a separate
        // call, so if a later one throws, this method does not undo the earlier ones.
        update("DELETE FROM config WHERE tenantId = ?", tenantId);
        update("DELETE FROM downloads WHERE tenantId = ?", tenantId);
        update("DELETE FROM tenants WHERE tenantId = ?", tenantId);
    }

    /**
     * Callback run once for each row of a result in turn; it may throw SQLException, which query
     * wraps.
     */
    private interface RowReader {
        void read(ResultSet rows) throws SQLException;
    }

    private void query(String sql, RowReader reader, Object... params) {
        // Try-with-resources closes the result set, the statement and the connection, in that
        // order, even when the reader throws.
        try (Connection connection = dataSource.getConnection(); PreparedStatement statement = prepare(connection, sql, params);
                ResultSet rows = statement.executeQuery()) {
            while (rows.next()) {
                reader.read(rows);
            }
        } catch (SQLException e) {
            throw new RegistryStorageException("Could not read the SQL store", e);
        }
    }

    private List<DynamicConfigPropertyDto> configProperties(String sql, Object... params) {
        List<DynamicConfigPropertyDto> properties = new ArrayList<>();
        query(sql, rows -> properties.add(new DynamicConfigPropertyDto(rows.getString(1), rows.getString(2))), params);
        return properties;
    }

    /**
     * Returns the number of affected rows, which the public methods here ignore.
     */
    private int update(String sql, Object... params) {
        try (Connection connection = dataSource.getConnection(); PreparedStatement statement = prepare(connection, sql, params)) {
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new RegistryStorageException("Could not write the SQL store", e);
        }
    }

    private static PreparedStatement prepare(Connection connection, String sql, Object... params) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < params.length; i++) {
            // JDBC parameters are 1-based, so params[0] binds to the first ?; setObject leaves the
            // mapping of String and long values to the driver.
            statement.setObject(i + 1, params[i]);
        }
        return statement;
    }
}
