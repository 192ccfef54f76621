/*
 * Holds one status record of five values (identificativo, tipo, descrizione, dataOra, nomeFile),
 * and Gson maps each to the JSON key named in its @SerializedName. Values go in through plain
 * setters or through chained methods that return the same instance, and come out through getters.
 * equals, hashCode and toString all work over the same five fields, so a record compares, hashes
 * and prints by content. tipo can hold only a constant of the nested TipoEnum, or null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class ElencoFattureTrasmissioneNotificheStato {
    /**
     * Starts null, and the Long wrapper lets an absent key stay null rather than become 0. Nothing
     * here rejects null, even though the getter's annotation marks the value required.
     */
    @SerializedName("identificativo")
    private Long identificativo = null;

    /**
     * Gets or Sets tipo
     */
    public enum TipoEnum {
        @SerializedName("PRESAINCARICO")
        PRESAINCARICO("PRESAINCARICO"),
        
        @SerializedName("ATTESAFIRMA")
        ATTESAFIRMA("ATTESAFIRMA"),
        
        @SerializedName("ESECUZIONEFIRMA")
        ESECUZIONEFIRMA("ESECUZIONEFIRMA"),
        
        @SerializedName("FIRMAEFFETTUATA")
        FIRMAEFFETTUATA("FIRMAEFFETTUATA"),
        
        @SerializedName("FIRMAFALLITA")
        FIRMAFALLITA("FIRMAFALLITA"),
        
        @SerializedName("FIRMACONERRORI")
        FIRMACONERRORI("FIRMACONERRORI"),
        
        @SerializedName("ATTESATRASMISSIONE")
        ATTESATRASMISSIONE("ATTESATRASMISSIONE"),
        
        @SerializedName("ESECUZIONETRASMISSIONE")
        ESECUZIONETRASMISSIONE("ESECUZIONETRASMISSIONE"),
        
        @SerializedName("TRASMISSIONEEFFETTUATA")
        TRASMISSIONEEFFETTUATA("TRASMISSIONEEFFETTUATA"),
        
        @SerializedName("TRASMISSIONEFALLITA")
        TRASMISSIONEFALLITA("TRASMISSIONEFALLITA"),
        
        @SerializedName("TRASMISSIONECONERRORI")
        TRASMISSIONECONERRORI("TRASMISSIONECONERRORI"),
        
        @SerializedName("RICEVUTACONSEGNA")
        RICEVUTACONSEGNA("RICEVUTACONSEGNA"),
        
        @SerializedName("NOTIFICAMANCATACONSEGNA")
        NOTIFICAMANCATACONSEGNA("NOTIFICAMANCATACONSEGNA"),
        
        @SerializedName("NOTIFICASCARTO")
        NOTIFICASCARTO("NOTIFICASCARTO"),
        
        @SerializedName("NOTIFICAESITOPOSITIVO")
        NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"),
        
        @SerializedName("NOTIFICAESITONEGATIVO")
        NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"),
        
        @SerializedName("NOTIFICADECORRENZATERMINI")
        NOTIFICADECORRENZATERMINI("NOTIFICADECORRENZATERMINI"),
        
        @SerializedName("ATTESTAZIONETRASMISSIONEFATTURA")
        ATTESTAZIONETRASMISSIONEFATTURA("ATTESTAZIONETRASMISSIONEFATTURA"),
        
        @SerializedName("ATTESAVALUTAZIONESCARTO")
        ATTESAVALUTAZIONESCARTO("ATTESAVALUTAZIONESCARTO"),
        
        @SerializedName("SCARTONONGESTITO")
        SCARTONONGESTITO("SCARTONONGESTITO"),
        
        @SerializedName("REINOLTROEFFETTUATO")
        REINOLTROEFFETTUATO("REINOLTROEFFETTUATO"),
        
        @SerializedName("REINOLTROFALLITO")
        REINOLTROFALLITO("REINOLTROFALLITO"),
        
        @SerializedName("REINOLTROCONERRORI")
        REINOLTROCONERRORI("REINOLTROCONERRORI"),
        
        @SerializedName("ATTESACONSERVAZIONE")
        ATTESACONSERVAZIONE("ATTESACONSERVAZIONE"),
        
        @SerializedName("ESECUZIONECONSERVAZIONE")
        ESECUZIONECONSERVAZIONE("ESECUZIONECONSERVAZIONE"),
        
        @SerializedName("CONSERVAZIONEEFFETTUATA")
        CONSERVAZIONEEFFETTUATA("CONSERVAZIONEEFFETTUATA"),
        
        @SerializedName("CONSERVAZIONEFALLITA")
        CONSERVAZIONEFALLITA("CONSERVAZIONEFALLITA"),
        
        @SerializedName("CONSERVAZIONECONERRORI")
        CONSERVAZIONECONERRORI("CONSERVAZIONECONERRORI"),
        
        @SerializedName("ATTESASTORICIZZAZIONE")
        ATTESASTORICIZZAZIONE("ATTESASTORICIZZAZIONE"),
        
        @SerializedName("ESECUZIONESTORICIZZAZIONE")
        ESECUZIONESTORICIZZAZIONE("ESECUZIONESTORICIZZAZIONE"),
        
        @SerializedName("STORICIZZAZIONEEFFETTUATA")
        STORICIZZAZIONEEFFETTUATA("STORICIZZAZIONEEFFETTUATA"),
        
        @SerializedName("STORICIZZAZIONEFALLITA")
        STORICIZZAZIONEFALLITA("STORICIZZAZIONEFALLITA"),
        
        @SerializedName("STORICIZZAZIONECONERRORI")
        STORICIZZAZIONECONERRORI("STORICIZZAZIONECONERRORI");

        /**
         * Set once by the constructor from the literal each constant passes, so no constant here
         * has a null value.
         */
        private String value;

        TipoEnum(String value) {
            this.value = value;
        }
        /**
         * Returns the stored text; for example, TipoEnum.NOTIFICASCARTO prints as NOTIFICASCARTO,
         * and String.valueOf would print null only if a constant had passed null.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Typed as the enum rather than a String, so Java callers can set only a listed constant or
     * null.
     */
    @SerializedName("tipo")
    private TipoEnum tipo = null;

    @SerializedName("descrizione")
    private String descrizione = null;

    /**
     * A Joda DateTime keeps its time zone along with the instant, which affects the comparison in
     * equals.
     */
    @SerializedName("dataOra")
    private DateTime dataOra = null;

    /**
     * The only field whose getter annotation leaves out required = true; like the others, it
     * starts null.
     */
    @SerializedName("nomeFile")
    private String nomeFile = null;

    /**
     * Assigns the value and returns this so calls can chain. For example, new
     * ElencoFattureTrasmissioneNotificheStato().identificativo(1L).tipo(TipoEnum.NOTIFICASCARTO)
     * fills two fields in one expression, while setIdentificativo stores the same value but
     * returns nothing.
     */
    public ElencoFattureTrasmissioneNotificheStato identificativo(Long identificativo) {
        this.identificativo = identificativo;
        return this;
    }

    /**
     * required = true is only Swagger documentation metadata; this getter still returns null when
     * nothing was set.
     */
    @ApiModelProperty(example = "null", required = true, value = "")
    public Long getIdentificativo() {
        return identificativo;
    }
    public void setIdentificativo(Long identificativo) {
        this.identificativo = identificativo;
    }

    public ElencoFattureTrasmissioneNotificheStato tipo(TipoEnum tipo) {
        this.tipo = tipo;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public TipoEnum getTipo() {
        return tipo;
    }
    public void setTipo(TipoEnum tipo) {
        this.tipo = tipo;
    }

    public ElencoFattureTrasmissioneNotificheStato descrizione(String descrizione) {
        this.descrizione = descrizione;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public String getDescrizione() {
        return descrizione;
    }
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    public ElencoFattureTrasmissioneNotificheStato dataOra(DateTime dataOra) {
        this.dataOra = dataOra;
        return this;
    }

    @ApiModelProperty(example = "null", required = true, value = "")
    public DateTime getDataOra() {
        return dataOra;
    }
    public void setDataOra(DateTime dataOra) {
        this.dataOra = dataOra;
    }

    public ElencoFattureTrasmissioneNotificheStato nomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
        return this;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getNomeFile() {
        return nomeFile;
    }
    public void setNomeFile(String nomeFile) {
        this.nomeFile = nomeFile;
    }

    /**
     * Compares with getClass rather than instanceof, so an instance of a subclass never equals an
     * instance of this class, even when all five fields match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ElencoFattureTrasmissioneNotificheStato elencoFattureTrasmissioneNotificheStato = (ElencoFattureTrasmissioneNotificheStato) o;
        // Objects.equals treats two nulls as equal. Joda DateTime equality compares both the
        // instant and the chronology, so the same moment recorded in two different zones makes two
        // records unequal.
        return Objects.equals(this.identificativo, elencoFattureTrasmissioneNotificheStato.identificativo) &&
            Objects.equals(this.tipo, elencoFattureTrasmissioneNotificheStato.tipo) &&
            Objects.equals(this.descrizione, elencoFattureTrasmissioneNotificheStato.descrizione) &&
            Objects.equals(this.dataOra, elencoFattureTrasmissioneNotificheStato.dataOra) &&
            Objects.equals(this.nomeFile, elencoFattureTrasmissioneNotificheStato.nomeFile);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal records get equal hashes. If a
     * field changes after the record is stored in a HashSet or used as a HashMap key, the record
     * stays filed under its old hash and lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(identificativo, tipo, descrizione, dataOra, nomeFile);
    }


    /**
     * Writes the class name, then one line per field behind four spaces, then a closing brace; a
     * field that was never set prints as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ElencoFattureTrasmissioneNotificheStato {\n");
        
        sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
        sb.append("    tipo: ").append(toIndentedString(tipo)).append("\n");
        sb.append("    descrizione: ").append(toIndentedString(descrizione)).append("\n");
        sb.append("    dataOra: ").append(toIndentedString(dataOra)).append("\n");
        sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text null here so a missing field prints instead of causing a
        // NullPointerException in o.toString().
        if (o == null) {
            return "null";
        }
        // Pushes every line after the first four spaces deeper. For example, a nested value
        // printing as "class Y {\n    x: 1\n}" becomes "class Y {\n        x: 1\n    }", so its
        // lines line up under the field's own indent.
        return o.toString().replace("\n", "\n    ");
    }
}
