package com.quaronia.dcvsm.client.model;

import io.swagger.client.model.CpuInfo;
import io.swagger.client.model.CpuLoadAverage;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

/**
 * Processors of a DCV server host and their one-minute load average
 */
@Getter
@Setter
@Accessors(fluent = true)
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class Cpu {

    private String architecture;
    private Integer numberOfCpus;
    private Float loadAverageOneMinute;

    /*
     * to convert swagger CpuInfo and CpuLoadAverage objects into local representation;
     * the load average may be null
     */
    public static Cpu from( CpuInfo cpuInfo, CpuLoadAverage loadAverage ) {
        return new Cpu()
                .architecture(cpuInfo.getArchitecture())
                .numberOfCpus(cpuInfo.getNumberOfCpus())
                .loadAverageOneMinute(loadAverage != null ? loadAverage.getOneMinute() : null);
    }
}
