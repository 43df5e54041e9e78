/*
 * Windows helper contract covering temp directories for one user or for all users, environment
 * variables, values for requested performance counters, metrics for one process id, top processes
 * and all process ids.
 */
package com.evtetra.agent.api.windows;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

public interface WindowsUtil {

    public Path getUserTempDir(String user);
    public List<Path> getAllTempDirs();
    public String getEnvironmentVariable(String name);
    public List<PerformanceCounter> getPerformanceCounters(List<String> perCounters);
    public ProcessMetrics getProcessMetrics(String processId);
    public List<TopProcessCounter> getTopProcessesList();
    public List<Long> getProcessesIds();
    /**
     * Builds a request from the method, headers, params and payload for the named file, and
     * returns the response body as a stream; failures surface as IOException.
     */
    InputStream getExtensionsServiceResponse(String fileName, String method, Map<String, String> headers, List<String> params, String payload) throws IOException;
}
